// Stand-in for the game's AbstractBlock, the target of AbstractBlockMixin.
package net.minecraft;

public class class_4970 {
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
