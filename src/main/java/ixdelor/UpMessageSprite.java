/*
 * Sliding score banner: setMessage puts it just off the bottom or top edge at the right side and
 * adds it to the canvas, then think slides it in to ywait, holds it, slides it back out and
 * removes it, freeing it for the next message.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
* Sprite qui affiche un message glissant sur le plateau
 * 
 */
public class UpMessageSprite extends TTSprite {

  
  protected int sens;
  protected int ywait;
  protected String s1;
  protected int wait,count;
  protected BufferedImage img;

  protected int pasy_aller = 0;
  protected int pasy_retour = 0;
  protected boolean free = true;

  protected int xs,ys;

  public final static int HAUT = 0;
  public final static int BAS = 1;

  /**
   * message glissant selon sens, s'arrete a ywait et attend wait
   */
  public UpMessageSprite(ttcanvas c,int sens,int wait) {

    
    super(c, FAMILLE_INFO,10);
    
    this.sens = sens;
    
    pasx = 0;
    // HAUT rises 3 pixels per cycle from below the board, BAS falls from above it; the return step
    // is the opposite sign.
    pasy_aller = (sens==HAUT) ? -3 : 3;
    pasy_retour = -pasy_aller;
 
    img = c.isp.getImage("score");
    free = true;
    
    this.wait = wait;
    
    // 120 extra pixels right of the image leave room for the text.
    setDimension(img.getWidth()+120,img.getHeight());

  }


  public void setMessage(String msg1)
  {
    // A message arriving while the banner is shown is dropped, not queued.
    if (!free) return ;
    s1 = msg1;
    free = false;

    int ydeb = (sens == HAUT)?  PlateauTrain.plateau_screen_dim.height: -dim.height;
    ywait = (sens == HAUT)? PlateauTrain.plateau_screen_dim.height-dim.height-1 :1;

    setPosition(PlateauTrain.plateau_screen_dim.width-dim.width-1, ydeb);
    pasy = pasy_aller;
    count = wait;
    c.addSprite(this);
  }

  public void think()
  {
    // Hold phase: wait=2 gives tests on 2, 1, 0, -1, so the banner leaves on the fourth call;
    // ywait becomes the off-screen start so the exit test below can fire.
    if (pasy==0) {if (count--<0) {pasy = pasy_retour;ywait = (sens==HAUT)?PlateauTrain.plateau_screen_dim.height:-dim.height;} return;}
    
    // Tested by sign, since a 3-pixel step can pass ywait rather than land on it.
    if (pasy==pasy_aller)
        if ((((pasy<0) && (pos.y<=ywait)) || ((pasy>0) && (pos.y>=ywait)))) {pasy=0;setPosition(pos.x,next.y); return;}
    // Only true on the way out, once the banner has passed its off-screen target.
    if ((((pasy<0) && (pos.y<=ywait)) || ((pasy>0) && (pos.y>=ywait)))) {
      c.removeSprite(getName()); 
      free = true;
      }
  }



  // methode de draw rapide sans aucune optimisation
  public void draw(Graphics g)
  {
    // Text baseline 20 pixels above the bottom edge, one pixel right of the image.
    ys = pos.y+dim.height-20;
    xs = pos.x+img.getWidth()+1;

    g.setColor(Color.WHITE);
    g.fillRect(pos.x, pos.y,dim.width, dim.height);
    g.drawImage(img, pos.x+1, pos.y+1, null);
    g.setColor(Color.BLACK);
    g.drawString(s1, xs,ys);
    g.drawRect(pos.x, pos.y, dim.width,dim.height);
    
  }
}
