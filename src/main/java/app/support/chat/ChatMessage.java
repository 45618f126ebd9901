/*
 * One chat message; MessageAdapter draws type 0 in the jazireh card and type 1 in the user card.
 */
package app.support.chat;

public class ChatMessage {
    public int id;
    public String text;
    public String sender;
    public String img;
    public int type;
    public String time;

}
