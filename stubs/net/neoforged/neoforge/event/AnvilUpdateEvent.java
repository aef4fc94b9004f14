// Stand-in for AnvilUpdateEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class AnvilUpdateEvent extends Event implements ICancellableEvent {
    private final ItemStack left, right;
    /**
     * Holds only the two inputs, with no output, cost or player as in the game's event.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
}
