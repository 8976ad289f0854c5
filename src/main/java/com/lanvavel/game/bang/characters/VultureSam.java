package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.PlayerIsEliminatedListener;
import com.lanvavel.game.bang.Util;

import java.util.Iterator;

public class VultureSam extends DefaultBangCharacter 
    implements PlayerIsEliminatedListener{

    /**
     * Registers itself for elimination events when constructed, passing 0.
     */
    public VultureSam() {
        Util.addEliminatedListener(this, 0);
    }
	@Override
	public String getName() {
		return "Vulture Sam";
	}

	@Override
	public String getText() {
		return "Whenever a player is eliminated from play, "+
				"he takes in hand all the cards of that player.";
	}
    /**
     * Moves the eliminated player's hand and items into his hand, while he is still in the circle
     * and the eliminated player is someone else. Iterator removal empties the source lists so no
     * card is held twice.
     */
    public void handlePlayerIsEliminated(BangCharacter player, BangCharacter eliminatedBy) {
        if (player == this || Util.getCharacters().getCircleListForObject(this) == null) {
            return;
        }
        for (Iterator iter = player.getHand().iterator(); iter.hasNext(); ) {
            Object card = iter.next();
            this.hand.add(card);
            iter.remove();
        }
        for (Iterator iter = player.getItems().iterator(); iter.hasNext(); ) {
            Object card = iter.next();
            this.hand.add(card);
            iter.remove();
        }
    }
}
