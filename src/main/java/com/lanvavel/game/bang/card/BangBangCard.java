/*
 * Plays a Bang! against one other character within reach. A character may play only one Bang! per
 * turn unless unlimited bangs are enabled. The code collects every character whose circle distance
 * plus defence modifier fits within the shooter's sight modifier plus gun range. The player then
 * picks one of them through the UI, and that target's bang receives the shooter's required miss
 * count.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangUI;
import com.lanvavel.game.bang.CircleList;
import com.lanvavel.game.bang.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bang!
 * 
 */
public class BangBangCard extends GenericBangCard implements BangCard {

	public BangBangCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Bang!";
	}

	@Override
	public String getText() {
		return "Bang! any one player at a reachable distance.";
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		// Refuses a second Bang! in the same turn; the bangs-played flag is set only after a
		// successful shot below.
		if (!currentCharacter.isUnlimitedBangs() && currentCharacter.isBangsPlayed()) {
			Util.getUI().infoMessage("Can not BANG!", "Can not play any more BANG!s this turn");
			return false;
		}
		List<BangCharacter> bangableCharacters = new ArrayList<BangCharacter>();

		int currentCharacterRange = currentCharacter.getSightRangeModifier() + currentCharacter.getGunRange();
		CircleList characterCircle = Util.getCharacters();

		List<BangCharacter> characters = characterCircle.getAll(true);
		characters.remove(currentCharacter);

		for (Iterator iter = characters.iterator(); iter.hasNext();) {
			BangCharacter listCharacter = (BangCharacter) iter.next();
			int steps = characterCircle.countSteps(currentCharacter, listCharacter);
			int modifier = listCharacter.getDefenceRangeModifier();
			// Example: gun range 1 plus sight modifier 1 gives a reach of 2, while a target two
			// steps away holding a defence modifier of 1 totals 3 and is left out.
			if (steps + modifier <= currentCharacterRange) {
				bangableCharacters.add(listCharacter);
			}
		}
		if (bangableCharacters.size() > 0) {
			BangUI ui = Util.getUI();
			BangCharacter characterToBang = ui.chooseCharacter("Choose character to bang", bangableCharacters, true);
			// A cancelled choice returns false without marking a Bang! as played.
			if (characterToBang == null) {
				return false;
			} else {
				int numMissesReq = currentCharacter.getNumMissesForBangs();
				characterToBang.bang(currentCharacter, numMissesReq);
				currentCharacter.setBangsPlayed(true);
				return true;
			}
		} else {
			Util.getUI().infoMessage("Can not BANG!", "No character is in range to BANG!");
			return false;
		}
	}

}
