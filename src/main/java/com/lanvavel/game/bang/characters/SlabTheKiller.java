/*
 * Character that reports 2 instead of the default 1 as the number of Missed! cards needed to
 * cancel his BANG!.
 */
package com.lanvavel.game.bang.characters;

public class SlabTheKiller extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Slab The Killer";
	}
	@Override
	public String getText() {
		return "Player needs 2 Missed! cards to cancel his BANG! card.";
	}
	@Override
	public int getNumMissesForBangs() {
		return 2;
	}
}
