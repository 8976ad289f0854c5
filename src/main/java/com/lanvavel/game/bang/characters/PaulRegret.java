/*
 * Character with 3 bullets and a defence range modifier of 1.
 */
package com.lanvavel.game.bang.characters;

public class PaulRegret extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Paul Regret";
	}
	@Override
	public String getText() {
		return "All players see him at a distance increased by 1.";
	}
	/**
	 * setMaxBullets also sets current bullets to 3, replacing the 4 given by the base constructor.
	 */
	public PaulRegret() {
		this.setMaxBullets(3);
		this.defenceRangeModifier = 1;
	}
}
