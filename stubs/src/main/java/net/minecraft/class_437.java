package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft 1.20's Screen: it keeps its buttons and passes a click to the one under it. */
public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    private final List<class_4185> children = new ArrayList<class_4185>();

    protected class_437(class_2561 title) {
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        // Unlike the game's Screen, this clears the children but then calls no no-argument init.
        children.clear();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 child : children) {
            if (mouseX >= child.x && mouseY >= child.y && mouseX < child.x + child.width && mouseY < child.y + child.height) {
                child.method_25306();
                return true;
            }
        }
        return false;
    }

    public List<class_4185> method_25396() {
        return children;
    }
}
