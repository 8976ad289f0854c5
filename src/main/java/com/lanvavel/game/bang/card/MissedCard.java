/*
 * A card whose doAction always returns false, so playing it on a turn never succeeds; only its
 * name and text are set here.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;

/**
 * Missed card just has a missed text on it.
 * 
 */
public class MissedCard extends GenericBangCard implements BangCard {

	public MissedCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Missed!";
	}

	@Override
	public String getText() {
		return "Missed!";
	}

	@Override
	public boolean doAction(BangCharacter character) {
		return false;
	}

}
