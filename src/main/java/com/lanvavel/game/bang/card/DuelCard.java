/*
 * Runs a duel between the player and a chosen other character. Starting with the target, each side
 * in turn must play a Bang! out of turn, and the first one who cannot takes one hit.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

import java.util.List;

/**
 * Bang!
 * 
 */
public class DuelCard extends GenericBangCard {

	public DuelCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		List<BangCharacter> characters = Util.getCharacters().getAll(true);
		characters.remove(currentCharacter);

		BangCharacter characterToDuel = Util.getUI().chooseCharacter("Choose character to duel", characters, true);
		if (characterToDuel == null) {
			return false;
		} else {
			boolean hit = false;
			while (!hit) {
				// A false result from playOutOfTurnCard means no Bang! was played, so the target
				// takes a hit credited to the current character.
				hit = !characterToDuel.playOutOfTurnCard(BangBangCard.class, characterToDuel.getName() + " Duel, play bang");
				if (hit) {
					characterToDuel.hit(1, currentCharacter);
					break;
				}
				hit = !currentCharacter.playOutOfTurnCard(BangBangCard.class, currentCharacter.getName() + " Duel, play bang");
				if (hit) {
					// The player is hit with a null source, and the loop ends because hit is now
					// true.
					currentCharacter.hit(1, null);
				}
			}
			return true;
		}
	}

	@Override
	public String getName() {
		return "Duel";
	}

}
