// Stand-in for ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY
}
