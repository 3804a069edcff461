// Stand-in for the game's MatrixStack; keeps no matrix.
package net.minecraft;

public class class_4587 {
    private final class_4665 entry = new class_4665();

    public void method_22903() {
    }

    public void method_22909() {
    }

    public class_4665 method_23760() {
        return entry;
    }

    public static class class_4665 {
    }
}
