package com.fensaro.util;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * <p>A TextField that only allows numbers to be typed in.<BR></p> 
 * 
**/
   
public class IntegerTextField extends TextField implements KeyListener{
   
   public static final int CHAR_0 = 48;
   public static final int CHAR_9 = 57;
   public static final int CHAR_DOT = 46;
   public static final int KEY_BACKSPACE = 8;
   public static final int KEY_TAB = 9;
   public static final int KEY_DELETE = 127;
   public static final int KEY_ENTER = 10;
   String value;
   /** Whether the last key press was refused. */
   private boolean refused;

	public IntegerTextField() {
		super();
		addKeyListener(this); }
   
	public IntegerTextField ( int columns ) {
		super( columns );
		
		
		addKeyListener(this); }
      
      /**
       * An empty field is set to "0" before returning, so the text read is never "".
       */
      public synchronized String getText() {
         if(super.getText().length()==0){
            super.setText("0");
            }
         return super.getText();
         }
      
	private static boolean isDigit(int koc){
		if ( koc >= CHAR_0 && koc <= CHAR_9 ) {
			return true;
		}

		return false;
	}
	
      public void keyPressed(KeyEvent e) {
        char c = e.getKeyChar();
        if ( ('0' <= c) && (c <= '9') ) {
            return;
           }
      }
     
    
    public void keyReleased(KeyEvent ke){
       }
    
    public void keyTyped(KeyEvent ke){
       }

	
	public void processEvent(AWTEvent ev){

		switch(ev.getID()){
			case KeyEvent.KEY_PRESSED:
				// Only digit key codes, backspace, tab, delete and arrow keys pass. Any other press,
				// including a dot, beeps and is consumed.
				if(!( isDigit( (( KeyEvent )ev ).getKeyCode() ) || 
					(((KeyEvent)ev).getKeyCode() == KEY_BACKSPACE
					|| (( KeyEvent )ev ).getKeyCode() == KEY_TAB
                                        || (( KeyEvent )ev ).getKeyCode() == KEY_DELETE
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_LEFT
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_RIGHT
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_UP
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_DOWN) )){
					java.awt.Toolkit.getDefaultToolkit().beep();
					((KeyEvent)ev).consume( );
					refused = true;
				} else {
						refused = false;
						super.processEvent(ev);
                                       }
                                       
			break;
			
			// AWT on Linux still types the character of a consumed press: it is consumed too. So is
			// a symbol that a passed key types with Shift (Shift+5 types '%').
			case KeyEvent.KEY_TYPED:
				char kc = ((KeyEvent)ev).getKeyChar();
				if(refused || (kc >= ' ' && kc != KEY_DELETE && !isDigit(kc))) ((KeyEvent)ev).consume( );
				else super.processEvent(ev);
			break;
			
			default:
				super.processEvent(ev);
		}
	}
        
        /**
         * Empty text is stored as "0", which matches getText. A null argument throws
         * NullPointerException at length().
         */
        public synchronized void setText(String cont){
           if(cont.length()==0)
              cont = "0";
           super.setText(cont);
           }
}
