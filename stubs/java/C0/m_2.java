// SKELETON
package C0;

public class m_2 {
}
