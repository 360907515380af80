// Stand-in for Forge's net.minecraftforge.fml.ModList, written for the planted mod.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mods on the class path: each folder holding a META-INF/mods.toml is one mod file, known by
 * the modId entries of that file.
 */
public class ModList {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static ModList instance;
	private final Map<String, ModFileInfo> files = new LinkedHashMap<>();

	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList();
		return instance;
	}

	/**
	 * Mods are found by reading every mods.toml on the class path with a regex, where Forge's list
	 * comes from the files its loader discovered.
	 */
	private ModList() {
		try {
			for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String toml;
				try (InputStream in = url.openStream()) {
					toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				Path root = Paths.get(url.toURI()).getParent().getParent();
				ModFileInfo info = new ModFileInfo(new ModFile(root));
				Matcher matcher = MOD_ID.matcher(toml);
				while (matcher.find())
					files.put(matcher.group(1), info);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	public List<ModFileScanData> getAllScanData() {
		return files.values().stream().distinct().map(info -> info.getFile().getScanResult()).collect(Collectors.toList());
	}
}
