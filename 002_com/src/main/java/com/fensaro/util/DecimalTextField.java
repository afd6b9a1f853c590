package com.fensaro.util;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * <p>A TextField that only allows numbers and a decimal point to be typed.<BR></p>
 * 
**/
   
public class DecimalTextField extends TextField implements KeyListener{
   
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

	public DecimalTextField() {
		super();
		addKeyListener(this); }
   
	public DecimalTextField ( int columns ) {
		super( columns );
		
		// Enable the AWTEvent ACTION_EVENT_MASK
		enableEvents(AWTEvent.ACTION_EVENT_MASK);
		addKeyListener(this); }
      
      public DecimalTextField(String text, int len){
         super(text, len);
         enableEvents(AWTEvent.ACTION_EVENT_MASK);
         addKeyListener(this); }
      
      /**
       * An empty field is set to "0" before returning, so reading the text can change it and never
       * returns "".
       */
      public synchronized String getText() {
         if(super.getText().length()==0){
            super.setText("0");
            }
         return super.getText();
         }
   
	/**
	 * The key codes for 0 to 9 equal the characters '0' to '9' (48 to 57), so the code is compared
	 * directly.
	 */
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
				// Digit key codes, the dot (VK_PERIOD, or key code 190 where the platform gives its
				// own code), backspace, tab, delete, enter and arrow keys are passed on.
				if(!( isDigit( (( KeyEvent )ev ).getKeyCode() ) || 
                                        ((KeyEvent)ev).getKeyCode() == CHAR_DOT ||
                                        ((KeyEvent)ev).getKeyCode() == 190
                                        ||
                                        (((KeyEvent)ev).getKeyCode() == KEY_BACKSPACE
					|| (( KeyEvent )ev ).getKeyCode() == KEY_TAB
                                        || (( KeyEvent )ev ).getKeyCode() == KEY_DELETE
                                        || (( KeyEvent )ev ).getKeyCode() == KEY_ENTER
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_LEFT
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_RIGHT
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_UP
                                        || (( KeyEvent )ev ).getKeyCode() == KeyEvent.VK_DOWN) )){
					// Any other press beeps and is consumed (its character too, below).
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
				if(refused || (kc >= ' ' && kc != KEY_DELETE && kc != CHAR_DOT && !isDigit(kc))) ((KeyEvent)ev).consume( );
				else super.processEvent(ev);
			break;
			
			default:
				super.processEvent(ev);
		}
	}
}
