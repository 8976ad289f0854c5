/*
 * Character with a sight range modifier of 1, set in her constructor; she keeps the default 4
 * bullets.
 */
package com.lanvavel.game.bang.characters;

public class RoseDoolan extends DefaultBangCharacter {
	public RoseDoolan() {
		this.sightRangeModifier = 1;
	}
    @Override
    public String getName() {
        return "Rose Doolan";
    }
    @Override
    public String getText() {
        return "She sees all players at a distance decreased by 1.";
    }
}
