// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;

public class MinecraftServer {
    private final Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
    private final RecipeManager recipeManager = new RecipeManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(String... namespaces) {
        for (String namespace : namespaces) {
            try (var files = Files.list(Path.of(getClass().getResource("/data/" + namespace + "/enchantment").toURI()))) {
                for (Path file : files.sorted().toList()) {
                    enchantments.register(ResourceLocation.fromNamespaceAndPath(namespace, file.getFileName().toString().replace(".json", "")),
                            Enchantment.DIRECT_CODEC.decode(JsonParser.parseString(Files.readString(file))));
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot load the enchantments of " + namespace, e);
            }
        }
    }

    public HolderLookup.Provider registryAccess() { return key -> enchantments; }

    public RecipeManager getRecipeManager() { return recipeManager; }

    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
