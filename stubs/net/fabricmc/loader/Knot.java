// Stand-in for Fabric Loader: reads every fabric.mod.json, applies its mixins, runs its entrypoints, then starts the stand-in game.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		net.minecraft.server.Main.main(args);
	}

	// Once per JVM, before any net.minecraft class that a mixin targets is loaded
	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		ClassLoader loader = Knot.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				mods.add(new JsonParser().parse(in).getAsJsonObject());
			}
		}

		MixinBootstrap.init();
		for (JsonObject mod : mods) {
			// Each entry is read as a config name; Fabric Loader also accepts an object with
			// config and environment here, on which getAsString fails.
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					return MixinServiceKnot.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					// The JVM drops what a transformer throws: show it
					e.printStackTrace();
					throw e;
				}
			}
		});

		// Client entrypoints run after the main ones in every case; Fabric Loader runs them only
		// in a client environment.
		for (String entrypoint : new String[] {"main", "client"}) {
			for (JsonObject mod : mods) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
					Object instance = Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance();
					if (instance instanceof ModInitializer initializer) {
						initializer.onInitialize();
					} else {
						((ClientModInitializer) instance).onInitializeClient();
					}
				}
			}
		}
	}
}
