// Stand-in for Minecraft's Chunk (class_2791). The world keeps its blocks itself; a chunk is only its position.
package net.minecraft;

public class class_2791 {
	private final int chunkX;
	private final int chunkZ;

	class_2791(int chunkX, int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	@Override
	public String toString() {
		return "Chunk[" + chunkX + ", " + chunkZ + "]";
	}
}
