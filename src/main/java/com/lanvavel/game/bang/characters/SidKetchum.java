/*
 * Character with an on-demand ability that needs at least two cards in hand. The player picks two
 * cards one at a time and discards them for one bullet, capped at the maximum. Each card leaves
 * the hand when it is picked, so the same card cannot be chosen twice. A cancel before the second
 * pick returns the picked card.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Util;

import java.util.ArrayList;

public class SidKetchum extends DefaultBangCharacter {
    @Override
    public String getName() {
        return "Sid Ketchum";
    }
    public String getText() {
        return "He may discard 2 cards to regain on life point.";
    }
    public boolean hasSpecialAbility() {
        return true;
    }
    public void performSpecialAbility() {
    	if (this.hand.size() >= 2) {
            ArrayList chosenCards = new ArrayList();
            while (chosenCards.size() < 2) {
                BangCard card =
                    Util.getUI().chooseCard(
                            "Choose card to discard from hand",
                            this.hand,true);
                // A cancel returns null and stops picking; a card already picked is put back
                // below.
                if (card == null) {
                    break;
                }
                chosenCards.add(card);
                this.hand.remove(card);
            }
            // A returned card goes to the end of the hand, not back to its old place.
            if (chosenCards.size() < 2) {
                // they didn't select 2 cards so we need to put them
                // back and unwind
                for (int i=0; i < chosenCards.size(); i++) {
                    this.hand.add(chosenCards.get(i));
                }
            } else {
                // discard the cards and heal
                for (int i=0; i < chosenCards.size(); i++) {
                    this.hand.remove(chosenCards.get(i));
                    Util.getDecks().discard(chosenCards.get(i));
                }
                // The heal stops at maxBullets, so at 4 of 4 the two cards are still spent and no
                // bullet is gained.
                if (this.bullets < this.maxBullets) {
                    this.bullets++;
                }
            }
        }       		
    }
}
