// Stand-in for NeoForge's mod loader, and the start.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static String load(Class<?> modClass, Dist dist) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        var toml = modClass.getResourceAsStream("/META-INF/neoforge.mods.toml");
        if (toml == null || !new String(toml.readAllBytes()).contains("modId=\"" + modId + "\"")) {
            throw new IllegalStateException("META-INF/neoforge.mods.toml declares no mod " + modId);
        }
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class).newInstance(modBus);

        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) NeoForge.EVENT_BUS.register(type);
            }
        }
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
