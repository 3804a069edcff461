/*
 * Draws crossed, double-sided quads for every class_4770 block in a box around the camera, using
 * the shader stored by the client initializer. render scans the box, and for each match
 * renderFireBlock sizes the fire from hashToUnit and calls emitVerticalPlane twice, which writes
 * quads through addVertex into one shared buffer. Blend, depth-write and cull state are changed
 * before the scan and restored in a finally block, and the buffer is drawn once at the end, only
 * if anything matched.
 */
package dev.hub.realisticfire.client.render;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.hub.realisticfire.client.RealisticfireClient;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4770;
import net.minecraft.class_5944;
import net.minecraft.class_761;

public final class FireShaderRenderer {
    /**
     * Half-extent on x and z, so each axis covers 49 blocks: the centre plus 24 on each side.
     */
    private static final int RADIUS_XZ = 24;
    /**
     * Half-extent on y before clamping, so at most 49 × 49 × 25 = 60025 block states are read per
     * frame.
     */
    private static final int RADIUS_Y = 12;

    private FireShaderRenderer() {
    }

    public static void render(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        class_5944 shader = RealisticfireClient.FIRE_SHADER;
        if (shader == null) {
            return;
        }

        class_4587 matrices = context.matrixStack();
        if (matrices == null) {
            return;
        }

        class_243 cam = context.camera().method_19326();
        class_2338 center = class_2338.method_49638(cam);
        // One buffer for the whole frame, begun with the shader's vertex format; every face adds
        // four vertices.
        class_287 buffer = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1590);

        int minX = center.method_10263() - RADIUS_XZ;
        int maxX = center.method_10263() + RADIUS_XZ;
        // max and min against the world's two height bounds keep the scan from reading above or
        // below them.
        int minY = Math.max(client.field_1687.method_31607(), center.method_10264() - RADIUS_Y);
        int maxY = Math.min(client.field_1687.method_31600(), center.method_10264() + RADIUS_Y);
        int minZ = center.method_10260() - RADIUS_XZ;
        int maxZ = center.method_10260() + RADIUS_XZ;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With depth writes off, overlapping fire planes don't hide each other, and with culling
        // off, faces show from either side.
        RenderSystem.depthMask(false);
        RenderSystem.disableCull();
        RenderSystem.setShader(() -> shader);

        // The buffer is only finished and drawn when at least one block matched.
        boolean hasVertices = false;
        matrices.method_22903();
        try {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    for (int x = minX; x <= maxX; x++) {
                        class_2338 pos = new class_2338(x, y, z);
                        class_2680 state = client.field_1687.method_8320(pos);
                        if (!(state.method_26204() instanceof class_4770)) {
                            continue;
                        }
                        // Packed light at this block, passed unchanged to every vertex of its
                        // quads.
                        int light = class_761.method_23794(client.field_1687, pos);
                        renderFireBlock(buffer, matrices, pos, cam, light);
                        hasVertices = true;
                    }
                }
            }

            if (hasVertices) {
                class_286.method_43433(buffer.method_60800());
            }
        } finally {
            // Runs even if a lookup or vertex write throws, popping the matrix pushed above and
            // resetting blend, depth and cull state.
            matrices.method_22909();
            RenderSystem.enableCull();
            RenderSystem.depthMask(true);
            RenderSystem.disableBlend();
        }
    }

    private static void renderFireBlock(class_287 buffer, class_4587 matrices, class_2338 pos, class_243 cam, int light) {
        // Offsets from the camera, so the vertices are camera-relative rather than world
        // coordinates.
        float px = (float) (pos.method_10263() - cam.field_1352);
        float py = (float) (pos.method_10264() - cam.field_1351);
        float pz = (float) (pos.method_10260() - cam.field_1350);
        class_4587.class_4665 entry = matrices.method_23760();

        // Depends only on the position, so each fire keeps the same size from frame to frame.
        float seed = hashToUnit(pos.method_10263(), pos.method_10264(), pos.method_10260());
        // seed from 0 to 1 gives height 1.40 to 1.68 and half-width 0.83 to 1.00; for example,
        // seed 0.5 gives 1.54 and 0.915.
        float height = 1.40f + seed * 0.28f;
        float halfWidth = 0.83f + seed * 0.17f;

        // Two planes through the block centre at +45 and -45 degrees form an X seen from above.
        emitVerticalPlane(buffer, entry, px + 0.5f, py, pz + 0.5f, halfWidth, height, 45.0f, light);
        emitVerticalPlane(buffer, entry, px + 0.5f, py, pz + 0.5f, halfWidth, height, -45.0f, light);
    }

    private static void emitVerticalPlane(class_287 buffer, class_4587.class_4665 entry, float cx, float y, float cz, float halfWidth, float height, float degrees, int light) {
        float rad = (float) Math.toRadians(degrees);
        // The plane is 2 × halfWidth long; at 45 degrees with halfWidth 1.0, it reaches about
        // 0.707 past the centre on both x and z.
        float dx = class_3532.method_15362(rad) * halfWidth;
        float dz = class_3532.method_15374(rad) * halfWidth;

        float x1 = cx - dx;
        float z1 = cz - dz;
        float x2 = cx + dx;
        float z2 = cz + dz;

        // Front face
        addVertex(buffer, entry, x1, y, z1, 0.0f, 1.0f, light);
        addVertex(buffer, entry, x1, y + height, z1, 0.0f, 0.0f, light);
        addVertex(buffer, entry, x2, y + height, z2, 1.0f, 0.0f, light);
        addVertex(buffer, entry, x2, y, z2, 1.0f, 1.0f, light);

        // Back face (reversed winding)
        addVertex(buffer, entry, x2, y, z2, 0.0f, 1.0f, light);
        addVertex(buffer, entry, x2, y + height, z2, 0.0f, 0.0f, light);
        addVertex(buffer, entry, x1, y + height, z1, 1.0f, 0.0f, light);
        addVertex(buffer, entry, x1, y, z1, 1.0f, 1.0f, light);
    }

    private static void addVertex(class_287 buffer, class_4587.class_4665 entry, float x, float y, float z, float u, float v, int light) {
        // Every vertex gets four 255 channel values and the upward normal (0, 1, 0), back faces
        // included; v is 0 at the top and 1 at the bottom.
        buffer.method_56824(entry, x, y, z)
                .method_1336(255, 255, 255, 255)
                .method_22913(u, v)
                .method_60803(light)
                .method_60831(entry, 0.0f, 1.0f, 0.0f);
    }

    private static float hashToUnit(int x, int y, int z) {
        // int multiplication wraps on overflow, so any coordinates, negatives included, produce a
        // value.
        int h = x * 73428767 ^ y * 912367 ^ z * 4234903;
        h ^= (h >>> 13);
        h *= 1274126177;
        h ^= (h >>> 16);
        // Clearing the sign bit leaves 0 to 2^31−1, and dividing by 2^31 as a float maps that onto
        // 0 through at most 1.
        return (h & 0x7fffffff) / 2147483648.0f;
    }
}
