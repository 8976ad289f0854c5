/*
 * Gives one health to each character returned by getAll(true), and the player is included because
 * they are not removed from the list.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

import java.util.Iterator;
import java.util.List;

/**
 * Saloon Bang! card.
 * 
 */
public class SaloonCard extends GenericBangCard {

	public SaloonCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		List<BangCharacter> characters = Util.getCharacters().getAll(true);

		for (Iterator iter = characters.iterator(); iter.hasNext();) {
			BangCharacter characterToGiveLife = (BangCharacter) iter.next();
			characterToGiveLife.giveHealth(1);
		}
		return true;
	}

	@Override
	public String getName() {
		return "Saloon";
	}

}
