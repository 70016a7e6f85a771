package net.minecraft.util;

/** Stand-in for Minecraft 1.8.9's IChatComponent. */
public interface IChatComponent {
    String func_150260_c();
}
