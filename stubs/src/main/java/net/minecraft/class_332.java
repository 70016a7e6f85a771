package net.minecraft;

/** Stand-in for Minecraft 1.20's DrawContext; nothing is rendered. */
public class class_332 {
}
