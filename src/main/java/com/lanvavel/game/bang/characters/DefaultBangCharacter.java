package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangItemCard;
import com.lanvavel.game.bang.BangRole;
import com.lanvavel.game.bang.Util;
import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.BeerCard;
import com.lanvavel.game.bang.card.MissedCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base character with four bullets, a two-card draw, gun range 1 and no ability. Subclasses
 * override methods or set these fields in their constructors.
 */
public class DefaultBangCharacter implements BangCharacter {
	int maxBullets = 4;
    int bullets;
    String name = "Mr. Nobody";
    String text = "Nothing special.";
    BangRole role;
    int sightRangeModifier = 0;
    int defenceRangeModifier = 0;
    int gunRange = 1;
    boolean bangsPlayed = false;
    boolean unlimitedBangs = false;
    
    List hand = new ArrayList();
    List items = new ArrayList();

    public DefaultBangCharacter() {
    	this.bullets = this.getMaxBullets();
    }
    public int getMaxBullets() {
    	return this.maxBullets;
    }
    public int getBullets() {
        return this.bullets;
    }
    public String getName() {
        return this.name;
    }
    public String getText() {
        return this.text;
    }
    public BangRole getRole() {
        return this.role;
    }
    public List getHand() {
        return this.hand;
    }
    public List getItems() {
        return this.items;
    }
    /**
     * While bullets are at zero or below, each Beer discarded restores one. For example, a hit for
     * 2 at 1 bullet leaves -1, so two Beers are needed to reach 1. Beer is offered only while more
     * than two players are alive. A fatal hit reads role, so it must be non-null; byPlayer is null
     * when no character caused the hit.
     */
    public void hit(int amount, BangCharacter byPlayer) {
        this.bullets -= amount;
        boolean dead = false;
        while (!dead && this.bullets <= 0) {
            if (Util.getAliveCount() > 2) {
                boolean beerPlayed = this.playOutOfTurnCard(BeerCard.class,
                        "You have " + this.bullets + " bullets.");
                if (beerPlayed) {
                    // another beer has been played so we don't need to worry
                    // about taking a hit
                    this.bullets++;
                } else {
                    dead = true;
                }
            } else {
                dead = true;
            }
            if (dead) {
                System.out.println(this.getName() + " has been killed by " +
                        (byPlayer == null ? "no one" : byPlayer.getName()));
                System.out.println(this.getName() + "'s role was " +
                        role.getName());
                Util.playerIsEliminated(this, byPlayer);
            }
            
        }
    }
    
    public void drawCards() {
		int cardsToDraw = 2;
        for (int i=0; i < cardsToDraw; i++) {
            this.hand.add(Util.getDecks().getCard());
        }
    }
    
    /**
     * The hand limit is the current bullet count, e.g. 5 cards at 3 bullets means two discard
     * prompts.
     */
    public void discardCards() {
        while (this.hand.size() > this.bullets) {
            BangCard card = Util.getUI().chooseCard(
                    "Choose a card to discard " + this.hand.size() + "/" +
                    this.bullets, this.hand, false);
            this.hand.remove(card);
            Util.getDecks().discard(card);
        }
    }

    public void drawCards(int numCards) {
        for (int i=0; i < numCards; i++) {
            this.hand.add(Util.getDecks().getCard());
        }
    }
    
    /**
     * Items other than Jail join this character's items before the action runs, and an item whose
     * name is already there is refused. A gun takes the place of the gun in play, which is undone
     * and discarded. The card leaves the hand only if its action succeeds, and then goes to the
     * discard pile unless it is an item or it has already left the hand, as when the play
     * eliminates this character, or a Vice when this character is the sheriff.
     */
    public boolean playCard(BangCard card) {
        if (card.isItem() && !(card.getName().equalsIgnoreCase("Jail"))) {
            for (int i=0; i < this.items.size(); i++) {
                if (card.getName().equals(
                        ((BangCard)this.items.get(i)).getName())) {
                    // disallow duplicate items
                    return false;
                }
            }
            // a new gun replaces the gun in play
            for (int i=0; i < this.items.size(); i++) {
                BangItemCard item = (BangItemCard)this.items.get(i);
                if (item.isGun() && ((BangItemCard)card).isGun()) {
                    this.items.remove(i);
                    item.undoAction(this);
                    Util.getDecks().discard(item);
                    break;
                }
            }
            // add the item
            this.items.add(card);
        }
        boolean cardPlayed = card.doAction(this);
        if (cardPlayed) {
            if (this.hand.remove(card) && !card.isItem()) {
                Util.getDecks().discard(card);
            }
        }
        return cardPlayed;
    }

    /**
     * Only cards passing isCardClass are offered, so overrides widen what counts. A chosen card is
     * discarded. Returns false with no match or a cancelled choice.
     */
    public boolean playOutOfTurnCard(Class cardClass, String text) {
        // stores the matching cards found
        ArrayList bangCards = new ArrayList();
        
        // go through the cards
        for (Iterator iter = this.hand.iterator(); iter.hasNext(); ) {
            BangCard card = (BangCard) iter.next();
            // if we found a matching card add it to the choices
            if (this.isCardClass(cardClass, card)) {
                bangCards.add(card);
            }
        }
        
        // if we found bang cards then load up the choice window
        if (bangCards.size() > 0) {
            BangCard chosenCard = Util.getUI().chooseCard(text,
                    bangCards,true);
            if (chosenCard != null) {
                // remove the card from the hand and add to discard
                this.hand.remove(chosenCard);
                Util.getDecks().discard(chosenCard);
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Exact class only; a subclass of cardClass does not match.
     */
    public boolean isCardClass(Class cardClass, BangCard card) {
        if (card.getClass() == cardClass) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Discard a BANG! or lose one bullet.
     */
    public void indians(BangCharacter byCharacter) {
        boolean playedBang = this.playOutOfTurnCard(BangBangCard.class, "Indians");
        
        if (!playedBang) {
            this.hit(1, byCharacter);
        }
    }
    
    /**
     * Each Barrel calls draw(), so draw() overrides apply, and a Heart counts as one miss. The
     * first Missed! not played costs one bullet, however many were still owed.
     */
    public void bang(BangCharacter byPlayer, int missesRequired) {
        int missedsPlayed = 0;
        for (int i=0; i < this.items.size(); i++) {
            if (((BangItemCard)this.items.get(i)).getName().equals("Barrel")) {
                BangCard drewCard = this.draw();
                if (drewCard.getSuit().
                        equals(BangCard.HEARTS)) {
                    missedsPlayed++;
                }
            }
        }
        boolean takeHit = false;
        while (!takeHit && missedsPlayed < missesRequired) {
            boolean missedPlayed = this.playOutOfTurnCard(MissedCard.class,
                    "Bang!");
            if (missedPlayed) {
                missedsPlayed++;
            } else {
                this.hit(1, byPlayer);
                return;
            }
        }
    }
    
    /**
     * Removes a random card, index 0 to size-1; null on an empty hand.
     */
    public BangCard getRandomCard() {
        if (this.hand.isEmpty()) {
            return null;
        }
        BangCard card = (BangCard) this.hand.get(
                (int)(Math.random() * this.hand.size()));
        if (card != null) {
            this.hand.remove(card);
        }
        return card;
    }
    public void beer() {
    	if (this.bullets < this.maxBullets) {
    		this.bullets++;
    	}
    }
    public void setGunRange(int gunRange) {
        // Negative values clamp to 0 here and in the sight modifier; the defence modifier takes
        // any value.
        if (gunRange < 0) {
            this.gunRange = 0;
            System.out.println("Trying to set gunRange to: " + gunRange +
                    " defaulting to 0.");
        } else {
            this.gunRange = gunRange;
        }
    }
    public int getGunRange() {
        return this.gunRange;
    }
    public void setSightRangeModifier(int sightRangeModifier) {
        if (sightRangeModifier < 0) {
            this.sightRangeModifier = 0;
            System.out.println("Trying to set sightRangeModifier to: " +
                    sightRangeModifier + " defaulting to 0.");
        } else {
            this.sightRangeModifier = sightRangeModifier;
        }
    }
    public int getSightRangeModifier() {
        return this.sightRangeModifier;
    }
    public int getDefenceRangeModifier() {
        return defenceRangeModifier;
    }
    public void setDefenceRangeModifier(int defenceRangeModifier) {
        this.defenceRangeModifier = defenceRangeModifier;
    }
    public void performSpecialAbility() {
    }
    public void setRole(BangRole role) {
		this.role = role;
	}
    public boolean isBangsPlayed() {
        return this.bangsPlayed;
    }
    public void setBangsPlayed(boolean bangsPlayed) {
        this.bangsPlayed = bangsPlayed;
    }
    public boolean isUnlimitedBangs() {
        return unlimitedBangs;
    }
    
    public void setUnlimitedBangs(boolean unlimitedBangs) {
        this.unlimitedBangs = unlimitedBangs;
    }
    public BangCard draw() {
        BangCard card = (BangCard) Util.getDecks().getCard();
        Util.getDecks().discard(card);
        return card;
    }
    public boolean hasSpecialAbility() {
        return false;
    }
	public int getNumMissesForBangs() {
		return 1;
	}
	/**
	 * Heals only below the maximum and clamps, e.g. 2 of 4 given 5 ends at 4.
	 */
	public void giveHealth(int amount) {
		if (this.bullets < this.maxBullets) {
			this.bullets += amount;
			if (this.bullets > this.maxBullets) {
				this.bullets = this.maxBullets;
			}
		}
		
	}
	/**
	 * Also refills bullets to the new maximum.
	 */
	public void setMaxBullets(int bullets) {
		this.maxBullets = bullets;
        this.bullets = bullets;		
	}
}
