package net.minecraftforge.fml.common.event;

/** Stand-in for FML's FMLPreInitializationEvent. */
public class FMLPreInitializationEvent {
}
