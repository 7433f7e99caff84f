/*
 * Runs command lines built from the sUnixCommands constants through SH -c and checks their effects
 * on files or their printed output. Each test sends its commands through run, which fails on a
 * nonzero exit and returns standard output. TemporaryFolder gives each test a fresh directory that
 * JUnit deletes afterwards.
 */
package oracle.ops.mgmt.nativesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.regex.Pattern;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the command lines a caller builds from sUnixCommands through SH -c on this machine.
 */
public class sUnixCommandsTest implements sUnixCommands
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Runs the command line through SH -c, checks that it exits 0 and returns what it printed. */
  private static String run(String command) throws Exception
  {
    // Standard error is inherited, not merged, so the returned text holds only standard output,
    // which the exact-match checks need.
    Process p = new ProcessBuilder(SH, "-c", command)
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    // Output is read fully before waitFor, so the child cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(command, 0, p.waitFor());
    return out;
  }

  @Test
  public void localFiles() throws Exception
  {
    File dir = new File(tmp.getRoot(), "d");
    // The mode follows MKDIR_PM directly and needs its own trailing space; 750 should give
    // rwxr-x---.
    run(MKDIR_PM + "750 " + dir);
    assertEquals("rwxr-x---",
        PosixFilePermissions.toString(Files.getPosixFilePermissions(dir.toPath())));

    new File(dir, "plain").createNewFile();
    new File(dir, ".dot").createNewFile();
    // The expected text lists the dot file but neither . nor .., one name per line, sorted.
    assertEquals(".dot\nplain\n", run(LS + LS_1A_OPT + dir + CMD_PIPE + SORT_CMD + SORT_OPT));

    run(RMDIRRECURSE + " " + dir);
    assertFalse(dir.exists());
  }

  @Test
  public void archivesRoundTrip() throws Exception
  {
    File src = tmp.newFolder("src");
    File file = new File(src, "f");
    Files.writeString(file.toPath(), "content\n");
    // With an explicit rw-rw-rw- mode, the check below passes only if unpacking restores the
    // stored mode; a 022 umask would otherwise leave rw-r--r--.
    Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-rw-rw-"));
    String tar = tmp.getRoot() + "/a.tar", cpio = tmp.getRoot() + "/a.cpio";
    String[][] packUnpack = {
      { TAR_CMD + " " + TAR_ARGS_CF + " " + tar + " f",
        TAR_CMD + " " + TAR_ARGS_XF + TAR_ARG_P + " " + tar },
      { "echo f " + CMD_PIPE + CPIO_OAC + " > " + cpio, CPIO_IDMUC + " < " + cpio } };
    for (String[] way : packUnpack)
    {
      // Each way unpacks into a new folder, so it cannot find the file the previous way extracted.
      File out = tmp.newFolder();
      // Packing from inside src stores the relative name f.
      run(CD + " " + src + " && " + way[0]);
      run(CD + " " + out + " && " + way[1]);
      File back = new File(out, "f");
      assertEquals(way[1], "content\n", Files.readString(back.toPath()));
      assertEquals(way[1], "rw-rw-rw-",
          PosixFilePermissions.toString(Files.getPosixFilePermissions(back.toPath())));
    }
  }

  @Test
  public void kornShellUmask() throws Exception
  {
    assertTrue(isKshInStdLoc);
    assertEquals("/usr/bin/ksh", KSH);
    assertTrue(run(UMASK_S_FLAG).matches("u=r?w?x?,g=r?w?x?,o=r?w?x?\n"));
  }

  @Test
  public void remoteShellOptions() throws Exception
  {
    assertEquals(isReflectionsSSH, NO_FALLBACK_TO_RSH.isEmpty());
    assertEquals(isReflectionsSSH, NO_PW_AUTHENTICATION.isEmpty());

    // The -G option prints the resolved settings without connecting; constants are joined with no
    // separators, so each carries its own spacing.
    String out = run(SSH_CMD + " -G" + NO_FALLBACK_TO_RSH + NO_PW_AUTHENTICATION
        + STRICT_HOST_KEY_CHECKING + NUM_PW_PROMPTS + "localhost");
    for (String line : new String[] { "passwordauthentication no", "stricthostkeychecking true",
                                      "numberofpasswordprompts 0" })
      assertTrue(line, Pattern.compile("(?m)^" + line + "$").matcher(out).find());
  }

  @Test
  public void hostFacts() throws Exception
  {
    assertEquals(run("uname -n"), run(HOSTNAME_CMD));
    assertTrue(Pattern.compile("(?m)^lo: ").matcher(run(IFCONFIG_CMD)).find());
  }
}
