// Stand-in for NeoForge's mod loader, and the start.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static String load(Class<?> modClass, Dist dist) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        var toml = modClass.getResourceAsStream("/META-INF/neoforge.mods.toml");
        if (!new String(toml.readAllBytes()).contains("modId=\"" + modId + "\"")) {
            throw new IllegalStateException("neoforge.mods.toml has no mod " + modId);
        }
        var modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (var files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                var subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Only classes under the mod class's package are scanned and modid is ignored,
                // while the game scans the whole mod file and matches modid.
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) NeoForge.EVENT_BUS.register(type);
            }
        }
        // Only these two registries get a RegisterEvent; the game fires one for every registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.ENCHANTMENT_EFFECT_COMPONENT_TYPE));
        modBus.post(new RegisterEvent(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        if (dist == Dist.CLIENT) Language.load(modId);
        return modId;
    }
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(load(Class.forName(args[0]), Dist.CLIENT));
        System.out.println("Enchantments: " + ((Registry<?>) server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)).keySet());
        System.out.println("Loot modifiers: " + new LootModifierManager().keySet());
    }
}
