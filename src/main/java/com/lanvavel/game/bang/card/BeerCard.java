/*
 * Calls beer on the player who plays it, but only while more than two characters are alive.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

/**
 * Bang card.
 * 
 */
public class BeerCard extends GenericBangCard implements BangCard {

	public BeerCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		// With two or fewer alive, nothing happens, yet the method still returns true.
		if (Util.getAliveCount() > 2) {
			currentCharacter.beer();
		}
		return true;
	}

	@Override
	public String getName() {
		return "Beer";
	}

	@Override
	public String getText() {
		return "Beer";
	}
}
