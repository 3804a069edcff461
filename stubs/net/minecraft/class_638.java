// Stand-in for the game's ClientWorld: the blocks placed in it, air elsewhere.
package net.minecraft;

import java.util.Map;

public record class_638(int method_31607, int method_31600, Map<class_2338, class_2680> blocks) {
    private static final class_2680 AIR = new class_2680(new class_2248());

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }
}
