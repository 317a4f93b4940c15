package com.elletro.aboutplayer.bukkit.command.sub;

import com.elletro.aboutplayer.Permission;
import com.elletro.aboutplayer.bukkit.command.Command;

import java.util.HashMap;
import java.util.HashSet;

import org.bukkit.command.CommandSender;

/**
 * This class is the lowest level subcommand class. The class that inherits this
 * class must provide its own sub-arguments, default permission for the
 * commands, and how the arguments for this command are used.
 * 
 * The special arguments repository is shared by all sub-command classes.
 */
public abstract class SubCommand extends Command {

  /**
   * Shared by every sub-command instance, so a special word added by any subclass affects how
   * isValid matches for all sub-commands.
   */
  private static HashSet<String> specialArgs = new HashSet<String>();
  
  private CommandSender       sender;
  private String[]            cmdArgs;
  private String[]            subArgs;
  
  public SubCommand(String[] subArgs, Permission permission) {
    super(permission);
    this.subArgs = subArgs;
    addDefaultSpecialArguments();
  }
  
  /**
   * Use this constructor when the command is run; isValid and execute read the sender and command
   * arguments, which the shorter constructor leaves null.
   */
  public SubCommand(CommandSender sender, String[] cmdArgs, String[] subArgs, Permission permission) {
    this(subArgs, permission);
    this.sender = sender;
    this.cmdArgs = cmdArgs;
  }

  public abstract void execute();
  
  /**
   * Check whether the command arguments match the sub-arguments defined in
   * this sub-command.
   */
  public boolean isValid() {
    // Throws NullPointerException if no command arguments were set, as happens after the
    // two-argument constructor.
    final int cmdArgsLength = cmdArgs.length;

    for (String subArg : subArgs) {
      // Each sub-argument is a space-separated pattern; for example "<player> reload" gives two
      // words that must line up with two command arguments.
      String[] args = subArg.split(" ");

      int argsAmount = args.length;
      // A word-count mismatch is allowed only when every word is "<message>", which then soaks up
      // any number of command arguments.
      if (argsAmount != cmdArgsLength) {

        // All of the sub-arguments for this command argument that has a
        // mismatched word size must be the multi-word argument, then continue
        for (String arg : args) {
          if (!arg.equalsIgnoreCase("<message>"))
            return false;
        }
      }

      boolean hasSpecialSubArgs = false;
      
      // Check whether the sub-command class has special words
      HashMap<Integer, String> specialSubArgs = new HashMap<Integer, String>();
      // Records which pattern positions hold special words so the loop below can accept any input
      // at those positions.
      for (String specialArg : specialArgs) {
        for (int x = 0; x < argsAmount; x++) {
          if (args[x].equalsIgnoreCase(specialArg)) {
            specialSubArgs.put(x, specialArg);
            hasSpecialSubArgs = true;
          }
        }
      }

      // Sized by the player's input, not by the pattern, so every typed argument must be accepted
      // by some pattern word.
      boolean[] argsMatch = new boolean[cmdArgsLength];

      // Check each player input argument against sub-arguments if they match
      for (int x = 0; x < cmdArgsLength; x++) {
        // Each command argument is checked against every word of the pattern, not only the word at
        // the same position.
        for (String arg : args) {
          if (cmdArgs[x].equalsIgnoreCase(arg)) {
            argsMatch[x] = true;
          } else if (hasSpecialSubArgs) {
            if (arg.equalsIgnoreCase("<message>")) {
              argsMatch[x] = true;
            } else if (arg.equalsIgnoreCase(specialSubArgs.get(x))) {
              // A special word starting with "&" accepts only input that also starts with "&".
              if (arg.startsWith("&") && !cmdArgs[x].startsWith("&")) {
                continue;
              }

              argsMatch[x] = true;
            }
          }

          if (argsMatch[x]) {
            break;
          }
        }
      }

      // Any command argument left unmatched rejects the whole command, even if other patterns
      // remain.
      for (int x = 0; x < argsMatch.length; x++) {
        if (!argsMatch[x]) {
          return false;
        }
      }
    }

    // Also reached when there are no sub-argument patterns at all.
    return true;
  }

  /**
   * Get the sender associated with this sub-command. The sender here is the
   * {@link CommandSender} that has executed the game command.
   * 
   * @return the sender
   */
  public CommandSender getSender() {
    return sender;
  }

  /**
   * Set the sender associated with this sub-command.
   * 
   * @param sender the sender
   */
  public void setSender(CommandSender sender) {
    this.sender = sender;
  }

  /**
   * Get the command arguments associated with this sub-command.
   * 
   * @return the command arguments
   */
  public String[] getCommandArguments() {
    return cmdArgs;
  }
  
  /**
   * Set the command arguments associated with this sub-command.
   *
   * @param cmdArgs the command arguments
   */
  public void setCommandArguments(String[] cmdArgs) {
    this.cmdArgs = cmdArgs;
  }

  /**
   * Get the sub-arguments repository.
   * 
   * @return the sub-arguments repository
   */
  public String[] getSubArguments() {
    return subArgs;
  }

  /**
   * Set the sub-arguments repository.
   * 
   * @param subArgs the sub-arguments repository
   */
  protected void setSubArguments(String[] subArgs) {
    this.subArgs = subArgs;
  }
  
  /**
   * Get the special words repository. Special words point to specific game
   * command arguments which requires to be handled specially (different
   * operations) compared to other arguments. {@link SubCommand} already
   * contains the special words "&lt;player&gt;" and "&lt;message&gt;".
   * 
   * @return the special arguments repository
   */
  public HashSet<String> getSpecialArguments() {
    return specialArgs;
  }

  /**
   * Add a special word into the special words repository.
   * 
   * @param specialArg the special word
   */
  protected void addSpecialArgument(String specialArg) {
    // The set ignores duplicates, so re-adding the defaults on every construction does no harm.
    specialArgs.add(specialArg);
  }

  /**
   * Add default special words into the special word repository.
   * In particular the special words "&lt;player&gt;" and "&lt;message&gt;".
   */
  private void addDefaultSpecialArguments() {
    addSpecialArgument("<player>");
    addSpecialArgument("<message>");
  }

}
