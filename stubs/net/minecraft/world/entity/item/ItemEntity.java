// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private ItemStack item;
    public ItemEntity(Level level, ItemStack item) {
        super(level, 0.25, 0.25);
        this.item = item;
    }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
}
