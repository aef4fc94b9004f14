// Stand-in for Item.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public record Item(ResourceLocation id) {
}
