/*
 * Deletes a directory tree depth first: plain files directly, each subdirectory recursively, then
 * the directory itself.
 */
package com.quavarix.loosrun.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {
	/** 删除文件夹及其中的文件; 文件夹不存在时返回false */
	public static boolean deleteDirectory(String path) {
		File dir = new File(path);
		if (!dir.isDirectory()) {
			return false;
		}
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteDirectory(file.getPath());
				} else {
					file.delete();
				}
			}
		}
		// Only the top directory's result is returned; a child that failed to delete leaves it
		// non-empty, so this delete then fails.
		return dir.delete();
	}
}
