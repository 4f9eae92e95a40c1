/*
 * Plugin entry point that, on enable, makes sure the data folder and an empty playerspec.txt
 * exist, then binds the spec command to a SpecCommand that reads that file.
 */
package cn.telvivo.spec;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin {

    @Override
    public void onEnable() {
        // 创建文件
        createCustomFile();

        // 注册命令
        getCommand("spec").setExecutor(new SpecCommand(getDataFolder()));
    }

    @Override
    public void onDisable() {
    }

    // 创建一个自定义文件和文件夹
    private void createCustomFile() {
        // 获取插件文件夹
        File pluginFolder = getDataFolder();

        // 如果插件文件夹不存在，就创建它
        if (!pluginFolder.exists()) {
            pluginFolder.mkdirs();
        }

        // 创建文件
        File file = new File(pluginFolder, "playerspec.txt");
        try {
            if (!file.exists()) {
                // An empty file loads as no saved locations.
                file.createNewFile();
                getLogger().info("文件已创建: " + file.getPath());
            } else {
                getLogger().info("文件已存在: " + file.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
