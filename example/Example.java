import java.io.File;
import oracle.ops.mgmt.nativesystem.sUnixCommands;

/**
 * Builds three command lines from sUnixCommands, runs each through SH -c and prints the command
 * line, what it printed and its exit status. Usage: Example DIR MODE
 */
public class Example implements sUnixCommands
{
  public static void main(String[] args) throws Exception
  {
    String parent = new File(args[0]).getAbsoluteFile().getParent();
    String[] commands = {
      MKDIR_PM + args[1] + " " + args[0],
      LS + LS_1A_OPT + parent + CMD_PIPE + SORT_CMD + SORT_OPT,
      UMASK_S_FLAG };
    for (String command : commands)
    {
      Process p = new ProcessBuilder(SH, "-c", command).redirectErrorStream(true).start();
      System.out.println("$ " + command);
      System.out.print(new String(p.getInputStream().readAllBytes()));
      System.out.println("exit status: " + p.waitFor());
    }
  }
}
