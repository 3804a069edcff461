#version 150

uniform float GameTime;

in vec4 vertexColor;
in vec2 texCoord0;

out vec4 fragColor;

void main() {
    // v is 1 at the base and 0 at the top; the flame narrows and sways more as it rises.
    float rise = 1.0 - texCoord0.y;
    float sway = sin(GameTime * 2400.0 + rise * 4.0) * 0.1 * rise;
    if (abs(texCoord0.x - 0.5 - sway) > 0.45 * (1.0 - rise)) {
        discard;
    }
    vec3 colour = mix(vec3(1.0, 0.95, 0.6), vec3(0.9, 0.15, 0.0), rise);
    fragColor = vec4(colour, 1.0) * vertexColor;
}
