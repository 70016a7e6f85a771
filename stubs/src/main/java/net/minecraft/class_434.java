package net.minecraft;

/** Stand-in for Minecraft 1.20's DownloadingTerrainScreen. */
public class class_434 extends class_437 {
    public class_434() {
        super(null);
    }
}
