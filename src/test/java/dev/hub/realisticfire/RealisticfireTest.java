package dev.hub.realisticfire;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import dev.hub.realisticfire.client.RealisticfireClient;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RealisticfireTest {
    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    @Test
    void entryPointsFromModJsonRegisterTheFireShader() {
        assertEquals("realisticfire:realistic_fire", RealisticfireClient.FIRE_SHADER.id().toString());
    }

    @Test
    void fireIsDrawnAsTwoCrossedQuadsWithFrontAndBackFaces() {
        String[] lines = frame("1,0,2").split("\n");
        // The header plus 16 vertex lines: two crossed quads, each drawn front and back, make 4
        // quads of 4 vertices each.
        assertEquals(17, lines.length);
        assertEquals("drew 4 quads with realisticfire:realistic_fire", lines[0]);
        assertEquals("0.907 0.000 1.907", lines[1]);
        assertEquals("2.093 1.415 3.093", lines[3]);
        assertEquals("0.907 1.415 3.093", lines[10]);
    }

    @Test
    void onlyFireInsideTheScanBoxIsDrawn() {
        // Only the first fire lies inside the box, so a single fire's 4 quads are drawn.
        assertEquals("drew 4 quads", frame("24,12,-24", "25,0,0", "0,13,0", "0,0,-25").substring(0, 12));
        assertEquals("", frame());
    }

    private static String frame(String... fires) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.frame(fires);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
