// Stand-in for Minecraft's ScoreAccess.
package net.minecraft;

public class class_9014 {
    private int score;
    public void method_55413() { score++; }
    public int method_55409() { return score; }
}
