/*
 * Wraps one YAML file under plugins/<plugin name>, optionally in a subfolder, and loads it lazily
 * on first access. Typed readers can translate colour codes. reloadFile rebuilds missing paths,
 * creates the folders and an empty file when absent, then parses it. saveFile writes the loaded
 * configuration back. deleteFile removes the file and drops the loaded copy, so the next access
 * starts over.
 */
package com.elletro.aboutplayer.bukkit.file;

import com.elletro.aboutplayer.bukkit.BukkitAboutPlayer;
import com.elletro.aboutplayer.bukkit.BukkitStringUtils;
import com.elletro.aboutplayer.file.YamlFile;
import com.elletro.aboutplayer.file.data.FileData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class BukkitYamlFile implements YamlFile {
	private File dir;
	private File subDir;
	private File file;
	private YamlConfiguration yamlFile;
	private String fileName;
	private String folderName;

	/**
	 * Field initialisers run before the constructor bodies, so this name is ready when dir is
	 * built. The plugin instance must exist before any file object is created.
	 */
	private String pluginName = BukkitAboutPlayer.getInstance().getPluginName();

	public BukkitYamlFile(String fileName) {
	    this.dir = new File("plugins" + File.separator + this.pluginName);
	    this.file = new File(this.dir, fileName + ".yml");
	    this.fileName = fileName;
	  }

	  public BukkitYamlFile(String fileName, String folderName) {
	    this.dir = new File("plugins" + File.separator + this.pluginName);
	    this.subDir = new File(this.dir, folderName);
	    this.file = new File(this.subDir, fileName + ".yml");
	    this.fileName = fileName;
	    this.folderName = folderName;
	  }

	@Override
	public YamlConfiguration getFile() {
		// The first read or write loads the file, creating it if needed.
		if (this.yamlFile == null) {
			reloadFile();
		}
		return this.yamlFile;
	}

	@Override
	public String getName() {
		return this.fileName;
	}

	@Override
	public String getString(FileData data) {
		return getString(data.getPath());
	}

	@Override
	public String getString(FileData data, boolean colored) {
		return getString(data.getPath(), colored);
	}

	@Override
	public String getString(String path) {
		return getFile().getString(path);
	}

	@Override
	public String getString(String path, boolean colored) {
		String string = getFile().getString(path);

		if (colored) {
			string = BukkitStringUtils.color(string);
		}

		return string;
	}

	@Override
	public List<String> getStringList(FileData data) {
		return getStringList(data.getPath());
	}

	@Override
	public List<String> getStringList(FileData data, boolean colored) {
		return getStringList(data.getPath(), colored);
	}

	@Override
	public List<String> getStringList(String path) {
		return getFile().getStringList(path);
	}

	@Override
	public List<String> getStringList(String path, boolean colored) {
		// Returns a new list built line by line, each line coloured only when asked.
		List<String> list = new ArrayList<String>();

		for (String line : getFile().getStringList(path)) {
			if (colored) {
				line = BukkitStringUtils.color(line);
			}

			list.add(line);
		}

		return list;
	}

	@Override
	public int getInt(FileData data) {
		return getInt(data.getPath());
	}

	@Override
	public int getInt(String path) {
		return getFile().getInt(path);
	}

	@Override
	public boolean getBoolean(FileData data) {
		return getBoolean(data.getPath());
	}

	@Override
	public boolean getBoolean(String path) {
		return getFile().getBoolean(path);
	}

	@Override
	public void reloadFile() {
		// Both constructors set dir and file; these checks rebuild them from the stored names if
		// they are absent.
		if (this.dir == null) {
			this.dir = new File("plugins" + File.separator + this.pluginName);
		}

		if (!this.dir.exists()) {
			// mkdir makes one level only, so the plugins folder must already exist, and the
			// subfolder is made after its parent.
			this.dir.mkdir();
		}

		// folderName is null for files made with the one-argument constructor, so those sit
		// directly in the plugin folder.
		if (this.subDir == null && this.folderName != null) {
			this.subDir = new File(this.dir, this.folderName);
		}

		if ((this.subDir != null) && (!this.subDir.exists())) {
			this.subDir.mkdir();
		}

		if (this.file == null) {
			File folder = (this.subDir != null ? this.subDir : this.dir);
			this.file = new File(folder, this.fileName + ".yml");
		}

		if (!this.file.exists()) {
			try {
				this.file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// A freshly created empty file parses to an empty configuration, which addDefaults then
		// fills.
		this.yamlFile = YamlConfiguration.loadConfiguration(this.file);
	}

	@Override
	public void saveFile() {
		try {
			// getFile loads the file first if needed. Write errors are only printed.
			getFile().save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteFile() {
		if (this.file.exists()) {
			this.file.delete();
		}
		// The next getFile call then runs reloadFile, which recreates an empty file at the same
		// path.
		this.yamlFile = null;
	}

	public File getRawFile() {
		return this.file;
	}
}
