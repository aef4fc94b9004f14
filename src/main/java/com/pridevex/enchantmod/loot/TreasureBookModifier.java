/*
 * Appends exactly one enchanted book to the loot that a matched table generated, drawn from three
 * of this mod's enchantments. The codec reads only the shared loot conditions, so an instance
 * holds no other state. LootModifier checks those conditions before doApply runs. doApply
 * delegates to makeBook, which resolves the chosen enchantment in the level's registry, picks a
 * random level and stores it on the book.
 */
package com.pridevex.enchantmod.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

/**
 * Global loot modifier that adds one of the custom enchanted books
 * (Homing / Lifesteal / Smelter) to the generated loot.
 */
public class TreasureBookModifier extends LootModifier {

    /**
     * codecStart reads only the conditions field, and apply passes that array straight to the
     * constructor.
     */
    public static final MapCodec<TreasureBookModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
            LootModifier.codecStart(inst).apply(inst, TreasureBookModifier::new));

    /**
     * Only ids are built here; whether each enchantment exists is checked when a book is made.
     */
    private static final ResourceKey<Enchantment> HOMING =
            key("homing");
    private static final ResourceKey<Enchantment> LIFESTEAL =
            key("lifesteal");
    private static final ResourceKey<Enchantment> SMELTER =
            key("smelter");

    private static ResourceKey<Enchantment> key(String path) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("enchantmod", path));
    }

    public TreasureBookModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The generated list is changed in place and returned; no existing drop is removed.
        generatedLoot.add(makeBook(context));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

    private ItemStack makeBook(LootContext context) {
        RandomSource random = context.getRandom();
        HolderLookup.Provider registries = context.getLevel().registryAccess();
        HolderLookup.RegistryLookup<Enchantment> enchants = registries.lookupOrThrow(Registries.ENCHANTMENT);

        // Homing is the most common, Lifesteal/Smelter slightly rarer.
        int roll = random.nextInt(5);
        // nextInt(5) yields 0 to 4: values 0, 1 and 2 pick Homing (3 in 5), 3 picks Lifesteal (1
        // in 5) and 4 picks Smelter (1 in 5).
        ResourceKey<Enchantment> chosen = roll < 3 ? HOMING : (roll == 3 ? LIFESTEAL : SMELTER);

        // getOrThrow throws if the chosen enchantment is not in the level's registry, so the loot
        // roll fails rather than yielding an empty book.
        Holder<Enchantment> holder = enchants.getOrThrow(chosen);
        int maxLevel = holder.value().getMaxLevel();
        // Gives a uniform level from 1 to maxLevel; for example, maxLevel 3 gives nextInt(3) of 0
        // to 2, so a level of 1 to 3. Math.max keeps the bound at least 1, so a maxLevel of 0
        // gives level 1 instead of making nextInt throw.
        int level = 1 + random.nextInt(Math.max(1, maxLevel));

        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        // Starting from EMPTY means the book carries only the chosen enchantment. It goes into
        // STORED_ENCHANTMENTS, the component books use, rather than ENCHANTMENTS.
        ItemEnchantments.Mutable stored = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        stored.set(holder, level);
        book.set(DataComponents.STORED_ENCHANTMENTS, stored.toImmutable());
        return book;
    }
}
