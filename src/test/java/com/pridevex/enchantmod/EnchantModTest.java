/*
 * Exercises the mod end to end by loading it once, then posting game events on the NeoForge bus
 * and checking what its handlers did to players, drops, blocks, arrows, anvils, tooltips and loot.
 * Helpers build fresh levels, enchanted stacks and players. Each scenario fires its events and
 * reads back one simple value, such as health, a drop summary string or an arrow's motion.
 * Enchantment data comes from the mod's JSON files through a server created right after the mod
 * loads, so every helper that looks up an enchantment depends on loadMod having run first.
 */
package com.pridevex.enchantmod;

import static org.junit.jupiter.api.Assertions.*;

import com.pridevex.enchantmod.effect.*;
import com.pridevex.enchantmod.init.*;
import com.pridevex.enchantmod.loot.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class EnchantModTest {
    /**
     * Shared by all tests: it holds the enchantment registry read from the mod's data folder, the
     * recipe manager and the queue of deferred tasks, so anything added to it stays for later
     * tests.
     */
    private static MinecraftServer server;

    @BeforeAll
    static void loadMod() throws Exception {
        // The game bus is static: load the mod once.
        ModLoader.load(EnchantMod.class, Dist.CLIENT);
        // Reads every JSON file under the mod's data enchantment folder into the registry that
        // enchantment() looks up by id.
        server = new MinecraftServer(EnchantMod.MOD_ID);
    }

    /**
     * Returns the same event it was given, so callers can read isCanceled or other results off it.
     */
    private static <E extends Event> E post(E event) { return NeoForge.EVENT_BUS.post(event); }

    /**
     * A new level on each call, seeded with 7 so its random rolls repeat from run to run.
     */
    private static ServerLevel level() { return new ServerLevel(server, RandomSource.create(7)); }

    /**
     * Items are records compared by id, so stack("bow") made twice gives equal items; the id
     * always lands in the minecraft namespace.
     */
    private static ItemStack stack(String item) { return new ItemStack(new Item(ResourceLocation.withDefaultNamespace(item))); }

    // A namespaced id gets lifesteal's data under that id.
    private static Holder<Enchantment> enchantment(String name) {
        // A bare name like "smelter" becomes enchantmod:smelter, while a name with a colon is
        // parsed as it stands.
        var key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(name.contains(":") ? name : "enchantmod:" + name));
        // The server registry holds only the mod's files, so a holder for an outside id such as
        // minecraft:sharpness is built by hand; getOrThrow throws for a bare name the mod has no
        // file for.
        return name.contains(":") ? new Holder.Reference<>(key, enchantment("lifesteal").value())
                : server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    private static ItemStack enchanted(String item, String enchantment, int level) {
        var enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(enchantment(enchantment), level);
        ItemStack stack = stack(item);
        // Only the exact name "book" stores its enchantments under STORED_ENCHANTMENTS, as an
        // enchanted book does; every other item uses ENCHANTMENTS.
        stack.set(item.equals("book") ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        return stack;
    }

    private static Player player(Level level, boolean creative, ItemStack mainHand) {
        // Only a server level yields a ServerPlayer, which carries the creative flag; on a plain
        // Level the flag is dropped.
        Player player = level instanceof ServerLevel serverLevel ? new ServerPlayer(serverLevel, creative) : new Player(level);
        player.setMainHandItem(mainHand);
        return player;
    }

    @Test
    void loadingRegistersTheEffectComponentsAndTheLootModifierCodec() {
        // The stub registry keeps insertion order, so this string also pins the order in which the
        // four effect types are registered.
        assertEquals("[enchantmod:lifesteal, enchantmod:smelter, enchantmod:replant, enchantmod:homing]",
                BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE.keySet().toString());
        assertSame(TreasureBookModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse("enchantmod:treasure_book")));
    }

    @Test
    void lookupReadsTheLevelOfEachEnchantmentsOwnMarker() {
        var markers = Map.of("lifesteal", ModEnchantmentEffects.LIFESTEAL, "smelter", ModEnchantmentEffects.SMELTER,
                "replant", ModEnchantmentEffects.REPLANT, "homing", ModEnchantmentEffects.HOMING);
        // Each enchantment is checked against all four markers: its own must read level 2 and the
        // other three 0, which makes 16 checks in all.
        markers.forEach((name, own) -> markers.values().forEach(marker -> assertEquals(marker == own ? 2 : 0,
                CustomEnchantLookup.getLevel(enchanted("stick", name, 2), marker.get(), level()))));
        // Edge cases: an empty stack, and then a null level even with homing on the bow, both read
        // as 0.
        assertEquals(0, CustomEnchantLookup.getLevel(ItemStack.EMPTY, ModEnchantmentEffects.HOMING.get(), level()));
        assertEquals(0, CustomEnchantLookup.getLevel(enchanted("bow", "homing", 1), ModEnchantmentEffects.HOMING.get(), null));
    }

    /**
     * Gives the player a level-3 sword of the enchantment, posts 8 damage dealt to a 20-health mob
     * and returns the player's health afterwards; with byPlayer false, the damage source has no
     * entity.
     */
    private static float hit(Level level, float health, String enchantment, boolean byPlayer) {
        Player player = player(level, false, enchanted("diamond_sword", enchantment, 3));
        player.setHealth(health);
        post(new LivingDamageEvent.Post(new Mob(level, 20), new DamageSource(byPlayer ? player : null), 8));
        return player.getHealth();
    }

    @Test
    void lifestealHealsTheAttackerTenPercentOfTheDamagePerLevel() {
        // Level 3 heals 10% × 3 of 8 = 2.4, so 10 becomes 12.4. At 20 the heal is clamped to max
        // health. Another enchantment, a source with no entity, and a Level built with true
        // instead of a server level all leave health at 10.
        assertEquals(12.4f, hit(level(), 10, "lifesteal", true), 1e-4);
        assertEquals(20, hit(level(), 20, "lifesteal", true));
        assertEquals(10, hit(level(), 10, "smelter", true));
        assertEquals(10, hit(level(), 10, "lifesteal", false));
        assertEquals(10, hit(new Level(true, null), 10, "lifesteal", true));
    }

    /**
     * Drops 3 raw iron and 1 cobblestone at block (4, 60, 2) and returns "xp [count item, ...]".
     * The experience is summed over orbs in a small box around the block's centre (4.5, 60.5,
     * 2.5).
     */
    private static String smelt(String enchantment, boolean byPlayer) {
        ServerLevel level = level();
        var drops = List.of(new ItemEntity(level, stack("raw_iron")), new ItemEntity(level, stack("cobblestone")));
        // A count of 3 checks that smelting keeps the stack size and scales the experience.
        drops.get(0).getItem().setCount(3);
        post(new BlockDropsEvent(level, new BlockPos(4, 60, 2), null, drops, byPlayer ? player(level, false, enchanted("diamond_pickaxe", enchantment, 1)) : null));
        return level.getEntitiesOfClass(ExperienceOrb.class, new AABB(4.4, 60.4, 2.4, 4.6, 60.6, 2.6), orb -> true)
                .stream().mapToInt(ExperienceOrb::getValue).sum() + " "
                + drops.stream().map(drop -> drop.getItem().getCount() + " " + drop.getItem().getItem().id().getPath()).toList();
    }

    @Test
    void smelterSmeltsTheDropsAndAwardsTheirExperience() {
        // Added to the shared server before the calls below, and it stays there afterwards.
        server.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.withDefaultNamespace("iron_ingot"),
                new SmeltingRecipe(stack("raw_iron").getItem(), stack("iron_ingot"), 0.7f)));
        // 3 × 0.7 = 2.1 experience is fractional, so the pattern accepts an orb total of 2 or 3;
        // cobblestone has no recipe and stays as it is.
        assertTrue(smelt("smelter", true).matches("[23] \\[3 iron_ingot, 1 cobblestone]"));
        assertEquals("0 [3 raw_iron, 1 cobblestone]", smelt("replant", true));
        assertEquals("0 [3 raw_iron, 1 cobblestone]", smelt("smelter", false));
    }

    private static final CropBlock WHEAT = new CropBlock();

    /**
     * Breaks an age-limited wheat block at (1, 64, 1) with a level-1 hoe, sets the spot to left as
     * the break itself would, drains the server's queued tasks and returns what ends up there.
     */
    private static BlockState harvest(String enchantment, int age, boolean creative, boolean farmland, Block left) {
        ServerLevel level = level();
        BlockPos pos = new BlockPos(1, 64, 1);
        if (farmland) level.setBlock(pos.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        post(new BlockEvent.BreakEvent(level, pos, WHEAT.getStateForAge(age), player(level, creative, enchanted("diamond_hoe", enchantment, 1))));
        // The spot is cleared before runTasks, so a crop at age 0 can only appear afterwards if
        // the handler queued its work on the server.
        level.setBlock(pos, left.defaultBlockState(), 3);
        server.runTasks();
        return level.getBlockState(pos);
    }

    @Test
    void replantPutsAGrownCropBackAtAgeZero() {
        // Only a fully grown crop (age 7), broken by a non-creative player with the replant hoe
        // over farmland, comes back. Age 6, creative mode, another enchantment and no farmland
        // below each leave air.
        assertEquals(WHEAT.getStateForAge(0), harvest("replant", 7, false, true, Blocks.AIR));
        assertTrue(harvest("replant", 6, false, true, Blocks.AIR).isAir());
        assertTrue(harvest("replant", 7, true, true, Blocks.AIR).isAir());
        assertTrue(harvest("smelter", 7, false, true, Blocks.AIR).isAir());
        assertTrue(harvest("replant", 7, false, false, Blocks.AIR).isAir());
        // If something other than air already fills the spot, it is left there rather than
        // overwritten.
        assertSame(Blocks.FARMLAND, harvest("replant", 7, false, true, Blocks.FARMLAND).getBlock());
    }

    /**
     * Places a 20-health mob at (x, 0, z), fires an arrow from the shooter's eye along +z at speed
     * 1.5, posts join and then one tick, and returns the motion after that tick. It also checks
     * that gravity is off exactly when the motion changed, and that a second tick after the mob
     * dies leaves the motion unchanged.
     */
    private static Vec3 shoot(Level level, double x, double z, ItemStack mainHand, ItemStack offhand, boolean playerOwned) {
        Mob mob = new Mob(level, 20);
        mob.setPos(new Vec3(x, 0, z));
        level.addFreshEntity(mob);
        Player shooter = player(level, false, mainHand);
        shooter.setOffhandItem(offhand);
        var arrow = new AbstractArrow(level, playerOwned ? shooter : null);
        // The shooter stands at the origin, so its eye is at (0, 1.8 × 0.85 = 1.53, 0).
        arrow.setPos(shooter.getEyePosition());
        arrow.setDeltaMovement(new Vec3(0, 0, 1.5));
        post(new EntityJoinLevelEvent(arrow, level));
        post(new EntityTickEvent.Post(arrow));
        Vec3 motion = arrow.getDeltaMovement();
        assertEquals(motion.z() != 1.5, arrow.isNoGravity());
        mob.setHealth(0);
        post(new EntityTickEvent.Post(arrow));
        assertEquals(motion, arrow.getDeltaMovement());
        return motion;
    }

    @Test
    void homingArrowsSteerTowardTheMobAhead() {
        ItemStack bow = enchanted("bow", "homing", 1), plain = ItemStack.EMPTY;
        // 35% of the way from +z toward the mob's centre, at the same speed.
        Vec3 expected = new Vec3(0, 0, 0.65).add(new Vec3(5, 0.9 - 1.8 * 0.85, 20).normalize().scale(0.35)).normalize().scale(1.5);
        assertEquals(0, expected.subtract(shoot(level(), 5, 20, bow, plain, true)).length(), 1e-9);
        // A homing bow in the offhand steers the same as one in the main hand.
        assertEquals(0, expected.subtract(shoot(level(), 5, 20, plain, bow, true)).length(), 1e-9);
        ServerLevel walled = level();
        // Farmland at (2, 1, 10) lies on the sampled eye-to-eye line: at z = 10, x is 2.5 and y is
        // 1.53, so it blocks line of sight.
        walled.setBlock(new BlockPos(2, 1, 10), Blocks.FARMLAND.defaultBlockState(), 3);
        // No steering in any of these cases: a mob at (20, 5), a blocked view, no homing bow, an
        // arrow with no owner, or a Level built with true.
        for (Vec3 motion : List.of(shoot(level(), 20, 5, bow, plain, true), shoot(walled, 5, 20, bow, plain, true),
                shoot(level(), 5, 20, plain, plain, true), shoot(level(), 5, 20, bow, plain, false),
                shoot(new Level(true, null), 5, 20, bow, plain, true))) {
            assertEquals(new Vec3(0, 0, 1.5), motion);
        }
    }

    private static boolean anvilRefuses(ItemStack left, ItemStack right) {
        // Refusal means a handler canceled the anvil event.
        return post(new AnvilUpdateEvent(left, right)).isCanceled();
    }

    @Test
    void anvilRefusesThisModsEnchantmentsWhereTheyDontFit() {
        ItemStack book = enchanted("book", "lifesteal", 1);
        // A lifesteal book is refused on a bow but allowed on a sword, and a sword carrying
        // lifesteal is refused on a bow too.
        assertTrue(anvilRefuses(stack("bow"), book));
        assertFalse(anvilRefuses(stack("diamond_sword"), book));
        assertTrue(anvilRefuses(stack("bow"), enchanted("diamond_sword", "lifesteal", 1)));
        // minecraft:sharpness carries lifesteal's data, so only its namespace sets it apart; it,
        // an empty left slot and an enchanted book on the left all pass.
        assertFalse(anvilRefuses(stack("bow"), enchanted("book", "minecraft:sharpness", 1)));
        assertFalse(anvilRefuses(ItemStack.EMPTY, book));
        assertFalse(anvilRefuses(new ItemStack(Items.ENCHANTED_BOOK), book));
    }

    /**
     * Posts a tooltip event for a level-2 enchanted stack over the given lines and returns each
     * line's text, prefixed "grey " when it is a MutableComponent styled DARK_GRAY.
     */
    private static List<String> tooltip(String item, String enchantment, Component... lines) {
        List<Component> tooltip = new ArrayList<>(List.of(lines));
        post(new ItemTooltipEvent(enchanted(item, enchantment, 2), tooltip));
        return tooltip.stream().map(line -> (line instanceof MutableComponent c && c.getStyle() == ChatFormatting.DARK_GRAY
                ? "grey " : "") + line.getString()).toList();
    }

    @Test
    void tooltipsDescribeThisModsEnchantmentsUnderTheirName() {
        String description = "grey Heals you for 10% of the damage you deal per level.";
        Component name = Component.literal("Book"), hand = Component.literal("In hand:");
        // getString translates the key, so this line reads "Lifesteal II".
        Component lifesteal = Component.translatable("enchantment.enchantmod.lifesteal").append(" II");
        for (String item : List.of("book", "diamond_sword")) {
            // The grey description goes right under the enchantment's name line, for a book and
            // for a sword alike.
            assertEquals(List.of("Book", "Lifesteal II", description, "In hand:"), tooltip(item, "lifesteal", name, lifesteal, hand));
        }
        // With no name line present, the description is appended at the end.
        assertEquals(List.of("Book", "In hand:", description), tooltip("book", "lifesteal", name, hand));
        // A stack holding only a non-mod enchantment gets no description, even when a matching
        // name line is there.
        assertEquals(List.of("Lifesteal II"), tooltip("book", "minecraft:sharpness", lifesteal));
    }

    /**
     * Runs the mod's loot modifiers over a single bone for the given table id and seed, and
     * returns the modified list.
     */
    private static ObjectArrayList<ItemStack> roll(String table, long seed) {
        return new LootModifierManager().modifyLoot(ObjectArrayList.of(stack("bone")),
                new LootContext(level(), RandomSource.create(seed), ResourceLocation.parse(table)));
    }

    @Test
    void dungeonChestsGetOneTreasureBook() {
        Set<String> books = new TreeSet<>();
        // Each of 40 seeds must add exactly one enchanted book holding a single stored
        // enchantment; together they must cover exactly the five name-level pairs below.
        for (long seed = 0; seed < 40; seed++) {
            var loot = roll("minecraft:chests/simple_dungeon", seed);
            assertEquals(List.of("bone", "enchanted_book"), loot.stream().map(stack -> stack.getItem().id().getPath()).toList());
            ItemEnchantments stored = loot.get(1).get(DataComponents.STORED_ENCHANTMENTS);
            assertEquals(1, stored.keySet().size());
            stored.keySet().forEach(holder -> books.add(holder.unwrapKey().get().location().getPath() + " " + stored.getLevel(holder)));
        }
        // The set is sorted by text, and replant never shows up in it.
        assertEquals("[homing 1, lifesteal 1, lifesteal 2, lifesteal 3, smelter 1]", books.toString());
        // Other tables are left with just the bone.
        assertEquals(1, roll("minecraft:entities/zombie", 0).size());
    }
}
