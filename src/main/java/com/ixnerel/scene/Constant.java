/*
 * Global static state shared without instances: a mutable level number and one score per level.
 */
package com.ixnerel.scene;

public class Constant {
	public static int level;
	public static int level1Score=1000;
	public static int level2Score=1500;
	public static int level3Score=1500;
	public static int level4Score=2000;
	public static int level5Score=2000;
	public static int level6Score=2000;
}
