// Stand-in for the game's text; a translatable one reads as its key and arguments.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text); }

    static MutableComponent translatable(String key, Object... args) {
        StringBuilder text = new StringBuilder(key);
        for (Object arg : args) {
            text.append(' ').append(((Component) arg).getString());
        }
        return new MutableComponent(text.toString());
    }
}
