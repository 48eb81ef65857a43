// Stand-in for the Bukkit API's FireworkEffect.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {
    public boolean flicker, trail;
    public Type type;
    public List<Color> colors = new ArrayList<Color>();

    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private FireworkEffect e = new FireworkEffect();

        /**
         * These setters return nothing, unlike Bukkit's Builder, whose methods return it for
         * chaining.
         */
        public void flicker(boolean b) { e.flicker = b; }
        public void trail(boolean b) { e.trail = b; }
        public void with(Type t) { e.type = t; }
        public void withColor(Color c) { e.colors.add(c); }
        public FireworkEffect build() { return e; }
    }

    public String toString() {
        return type + " " + colors + (flicker ? " flicker" : "") + (trail ? " trail" : "");
    }
}
