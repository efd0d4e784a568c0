// Stand-in for Forge's ModList: the mod files found, by the ids of the mods they hold.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void add(ModFile file) {
		for (String modId : file.modIds)
			files.put(modId, new ModFileInfo(file));
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}
}
