// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (invented name flatbuffer.MetadataBuffer): the root
// table; field 6 is the vector of metadata item tables.
package flatbuffer;

public class MetadataBuffer extends MetadataTable {
}
