// Stand-in for MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;
    private String appended = "";
    private ChatFormatting style;
    MutableComponent(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }
    /**
     * Keeps a single formatting, whereas vanilla merges it into a Style, which its getStyle
     * returns.
     */
    public MutableComponent withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }
    public ChatFormatting getStyle() { return style; }
    public MutableComponent append(String text) {
        appended += text;
        return this;
    }
    public String getString() { return (translate ? Language.getOrDefault(text) : text) + appended; }
}
