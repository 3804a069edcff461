// Stand-in for the game's WorldRenderer: no light engine, so full sky and block light.
package net.minecraft;

public class class_761 {
    public static int method_23794(class_638 world, class_2338 pos) {
        return 15 << 20 | 15 << 4;
    }
}
