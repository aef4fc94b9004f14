// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;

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
                throw new IllegalStateException("Cannot load " + namespace, e);
            }
        }
    }
    public HolderLookup.Provider registryAccess() { return key -> enchantments; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    /**
     * Tasks wait until runTasks drains them in order, unlike vanilla, whose server loop runs them
     * itself.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public void runTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
}
