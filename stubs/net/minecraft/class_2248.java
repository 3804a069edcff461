// Stand-in for the game's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
}
