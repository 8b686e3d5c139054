// Stand-in for Cobblemon's Pokemon and Species.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(Species getSpecies, int getLevel) {
    public record Species(String getName) {}
    public int getExperienceToLevel(int level) { return level * level * level; }
}
