// Stand-in for the game's BufferBuilder: keeps vertex positions and, like the game, builds none empty.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
    private final List<float[]> vertices = new ArrayList<>();

    /**
     * Keeps raw positions only. The game applies the entry's matrix and also records the colour,
     * UV, light and normal that are dropped below.
     */
    public class_287 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        vertices.add(new float[] {x, y, z});
        return this;
    }

    public class_287 method_1336(int red, int green, int blue, int alpha) {
        return this;
    }

    public class_287 method_22913(float u, float v) {
        return this;
    }

    public class_287 method_60803(int light) {
        return this;
    }

    public class_287 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
        return this;
    }

    public List<float[]> method_60800() {
        if (vertices.isEmpty()) {
            throw new IllegalStateException("BufferBuilder was empty");
        }
        return vertices;
    }
}
