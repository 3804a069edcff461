// Stand-in for the game's ShaderProgram: the id it was loaded for, nothing compiled.
package net.minecraft;

public record class_5944(class_2960 id) {
}
